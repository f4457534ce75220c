package android.databinding;

/**
 * Component passed to every generated binding. The app has no instance binding adapters (all of
 * CustomBindingAdapter is static), so it declares no getters.
 */
public interface DataBindingComponent {
}
