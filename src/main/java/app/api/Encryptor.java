package app.api;

/** The host's own payload encryption, handed in through its settings. */
public interface Encryptor {
    /** The name the request header carries for this encryption. */
    String encryptorType();

    byte[] encrypt(byte[] data, int length);
}
