package settings;

/** A host callback handed to the engine through Api. */
public interface InitListener extends IdListener {
}
