/*
 * Checked exception that carries only a message for auth-token errors.
 */
package tl.novel.utils;

public class ErrorAuthTokenException extends Exception {
    public ErrorAuthTokenException(String errorMessage){
        super(errorMessage);
    }
}
