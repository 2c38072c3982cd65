// Stand-in for androidx.databinding (databinding-runtime is not served by the registry): the
// component interface generated bindings receive. Nothing in this app declares binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
