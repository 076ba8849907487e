/*
 * Empty marker interface, implemented by LibraryInfo.
 */
package library.version;

public interface LibraryComponent {}
