package androidx.databinding;

/** Stand-in for androidx.databinding's InverseBindingListener: told when a view's bound value changes. */
public interface InverseBindingListener {
    void onChange();
}
