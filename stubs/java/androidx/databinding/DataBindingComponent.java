package androidx.databinding;

/**
 * Stand-in for androidx.databinding's DataBindingComponent (the data binding runtime is not
 * served by the registry): the app's bindings take none, so this is the empty marker.
 */
public interface DataBindingComponent {
}
