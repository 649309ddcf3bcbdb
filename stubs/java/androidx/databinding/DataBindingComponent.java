// Stand-in for the data-binding runtime's DataBindingComponent (replaces androidx.databinding's
// generated component interface). The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
