package anim;

/** The enter/exit animations that {@link AnimationFactory.AnimationBuilder} can build. */
public enum AnimationPresets {
    ZOOM
}
