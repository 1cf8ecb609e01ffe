package androidx.databinding;

/**
 * The data binding runtime leaves this interface to the app, where the data binding compiler
 * generates it: the app's bindings take no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
