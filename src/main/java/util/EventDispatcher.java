package util;

import androidx.lifecycle.LifecycleOwner;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: events posted anywhere reach the observers of their class on the main
 * thread, while the observing screen lives.
 */
public final class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();
    private final Subject<Object> events = PublishSubject.create().toSerialized();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void post(Object event) {
        events.onNext(event);
    }

    public <T> Observable<T> observe(LifecycleOwner owner, Class<T> type) {
        return events.ofType(type).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).<T>bindToLifecycle());
    }
}
