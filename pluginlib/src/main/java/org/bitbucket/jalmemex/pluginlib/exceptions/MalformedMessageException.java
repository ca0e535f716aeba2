package org.bitbucket.jalmemex.pluginlib.exceptions;

/**
 * Thrown when a message cannot be formatted as asked, such as a boxed line that is too long.
 */
public class MalformedMessageException extends Exception {

    public MalformedMessageException(String message) {
        super(message);
    }
}
