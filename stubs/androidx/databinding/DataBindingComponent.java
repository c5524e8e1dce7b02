/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates for each app
 * (no annotation processor runs here): the app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
