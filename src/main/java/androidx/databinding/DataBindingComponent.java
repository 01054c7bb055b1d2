package androidx.databinding;

/**
 * The application's binding component, which data binding generates with the app: this app's
 * layouts use no binding adapters that need an instance, so it declares no members.
 */
public interface DataBindingComponent {
}
