package android.databinding;

/**
 * The component that binding classes receive and pass on. It is empty: the app's only binding
 * adapters (helper/ImageHelper) are static, so no instance adapters have to be supplied here.
 */
public interface DataBindingComponent {
}
