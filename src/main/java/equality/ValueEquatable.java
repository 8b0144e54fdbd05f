package equality;

/** A model that says itself whether another stands for the same value (ObjectUtil asks it before equals). */
public interface ValueEquatable {
    boolean isEqualTo(Object other);
}
