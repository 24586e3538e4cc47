package androidx.databinding;

/** Hand-written stand-in for the class the build plugin generates (empty: the app has no instance binding adapters); the runtime's signatures name it. */
public interface DataBindingComponent {
}
