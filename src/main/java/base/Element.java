package base;

/** A drawable element of the app's model (app.model.Shape is one). */
public interface Element {
}
