// The per-app class the data-binding compiler generates (androidx.databinding.DataBindingComponent) and the served
// databinding runtime refers to; in its plainest form, as the app declares no binding adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
