package isf.persistence;

/**
 * Ninguna fila coincide con la clave y el OPTIMIST_LOCK: el registro fue cambiado o borrado por otro.
 */
public class GcgcCorruptedRegisterException extends Exception {

    public GcgcCorruptedRegisterException(String message) {
        super(message);
    }
}
