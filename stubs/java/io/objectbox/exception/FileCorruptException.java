// Stand-in for ObjectBox's exception for a corrupt database file.
package io.objectbox.exception;

public class FileCorruptException extends RuntimeException {

    public FileCorruptException(String message) {
        super(message);
    }
}
