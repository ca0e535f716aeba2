/*
 * Result kinds that CommandBase.parseCommand returns for a sender and its arguments.
 */
package org.bitbucket.jalmemex.pluginlib.commands;

public enum ParseStatus {
    WRONG_USAGE,
    CUSTOM_FEEDBACK,
    SUCCESS
}
