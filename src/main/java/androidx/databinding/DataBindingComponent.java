package androidx.databinding;

/**
 * What the data-binding compiler generates when no binding adapter is an instance method:
 * an empty component that the generated bindings take and hand on.
 */
public interface DataBindingComponent {
}
