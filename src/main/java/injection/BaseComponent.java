package injection;

/**
 * The application's injector: BaseApplication.component() returns it and ComponentUtils calls its
 * {@code inject(X)} methods by reflection, so it declares none itself (AppComponent adds them).
 */
public interface BaseComponent {
}
