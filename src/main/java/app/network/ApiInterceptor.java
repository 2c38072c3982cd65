package app.network;

public final class ApiInterceptor implements i8.a_2.a_3 {}
