package isf.persistence;

import java.sql.SQLException;

/**
 * Iterador sobre el resultado de una busqueda: cada elemento es un objeto de la tabla.
 */
public interface ISQLIterator {

    boolean hasNext() throws SQLException;

    Object next() throws SQLException;

    void close() throws SQLException;
}
