package xml;

/**
 * Inspects a class's superclasses and interfaces to tell whether it is a DOM
 * node type or belongs to the javax.xml API.
 */
public final class DomNodeTypes {

  /**
   * Returns true if the class, one of its superclasses, or any interface they
   * implement is org.w3c.dom.Node.
   */
  public static boolean isDomNodeType(final Class c) {
    // Checks the class's own name first, so passing org.w3c.dom.Node itself returns true, then
    // climbs the superclass chain checking each level's interfaces.
    Class curr = c;
    while (curr != null) {
      if (curr.getName().equals("org.w3c.dom.Node")) {
        return true;
      }

      if (implementsDomNode(curr)) {
        return true;
      }
      curr = curr.getSuperclass();
    }
    return false;
  }

  /**
   * Does not test c's own name. Direct interfaces are checked before recursing into their
   * super-interfaces.
   */
  public static boolean implementsDomNode(final Class c) {

    final Class[] interfaces = c.getInterfaces();
    for (Class i : interfaces) {
      if (i.getName().equals("org.w3c.dom.Node")) {
        return true;
      }
    }

    for (Class i : interfaces) {
      if (implementsDomNode(i)) {
        return true;
      }
    }
    return false;
  }

  public static boolean implementsJavaxXml(final Class c) {

    final Class[] interfaces = c.getInterfaces();
    for (Class i : interfaces) {
      if (i.getName().startsWith("javax.xml.")) {
        return true;
      }
    }

    for (Class i : interfaces) {
      if (implementsJavaxXml(i)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Superclass names are tested first (c's own name is not), then the interfaces of c and of every
   * superclass.
   */
  public static boolean extendsJavaxXml(final Class c) {
    Class parent = c.getSuperclass();
    while (parent != null) {
      if (parent.getName().startsWith("javax.xml.")) {
        return true;
      }
      parent = parent.getSuperclass();
    }

    Class curr = c;
    while (curr != null) {
      if (implementsJavaxXml(curr)) {
        return true;
      }
      curr = curr.getSuperclass();
    }
    return false;
  }
}
