package androidx.databinding;

/** The binding component the Binding classes take; this app's binding adapters are all static, so it is empty. */
public interface DataBindingComponent {
}
