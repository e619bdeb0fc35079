/*
 * A small stand-in for the Oracle server's side of the CLOB path, since no Oracle server can be had here:
 * the oracle.sql.CLOB (the real class from ojdbc8) that OracleStandInDriver's "... FOR UPDATE" result sets hand out
 * for getCLOB(column). Only trim(long) and getCharacterOutputStream() work: they write the text into that column
 * of the row where the result set stands, through H2's updatable result set.
 */
package isf.stubs;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.CLOB;

public class StandInClob extends CLOB {

    private final ResultSet row;
    private final Object column;

    StandInClob(ResultSet row, Object column) throws SQLException {
        super();
        this.row = row;
        this.column = column;
    }

    private String text() throws SQLException {
        String text = column instanceof Integer ? row.getString((Integer) column) : row.getString((String) column);
        return text == null ? "" : text;
    }

    private void store(String text) throws SQLException {
        if (column instanceof Integer) {
            row.updateString((Integer) column, text);
        } else {
            row.updateString((String) column, text);
        }
        row.updateRow();
    }

    public void trim(long length) throws SQLException {
        String text = text();
        if (length < text.length()) {
            store(text.substring(0, (int) length));
        }
    }

    /** A writer from the first character on: what it is given, on close, takes the place of as many characters. */
    public Writer getCharacterOutputStream() throws SQLException {
        return new StringWriter() {
            public void close() throws IOException {
                try {
                    String text = text();
                    String written = toString();
                    store(written + (text.length() > written.length() ? text.substring(written.length()) : ""));
                } catch (SQLException e) {
                    throw new IOException(e);
                }
            }
        };
    }
}
