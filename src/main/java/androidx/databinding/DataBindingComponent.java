package androidx.databinding;

/**
 * The data-binding compiler's component interface for this app. All of the app's binding adapters
 * are static, so it declares no getters.
 */
public interface DataBindingComponent {
}
