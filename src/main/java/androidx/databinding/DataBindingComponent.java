package androidx.databinding;

/**
 * The data-binding compiler writes this interface for the app: it holds a getter for each class whose
 * binding adapters are instance methods. This app has none, so the component is empty.
 */
public interface DataBindingComponent {
}
