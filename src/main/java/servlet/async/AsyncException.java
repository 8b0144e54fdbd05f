/*
 * An Error subclass, so catch (Exception) blocks never intercept it.
 */
package servlet.async;

public class AsyncException extends Error {
}
