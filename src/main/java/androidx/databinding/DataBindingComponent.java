package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the binding adapters that need an
 * instance. Every adapter of this app is static, so it has no members.
 */
public interface DataBindingComponent {
}
