package androidx.databinding;

/**
 * What the data-binding compiler would generate in the app: empty, since every binding adapter the
 * layouts use is static.
 */
public interface DataBindingComponent {
}
