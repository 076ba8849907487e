/*
 * Empty abstract base for the LibraryVersion entries that are held in Library sets.
 */
package library.version;

public abstract class Library {}
