package androidx.databinding;

/**
 * The component that binding adapters with instance methods would be reached through. The app's
 * adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
