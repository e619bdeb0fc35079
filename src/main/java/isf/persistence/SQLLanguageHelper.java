package isf.persistence;

import java.util.Calendar;
import java.util.Date;

public class SQLLanguageHelper {

    /** La misma fecha sin la hora del dia; null sigue siendo null. */
    public static java.sql.Date simpleDateWithoutTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new java.sql.Date(calendar.getTimeInMillis());
    }

    /** El valor listo para ir entre comillas simples en SQL: cada comilla se dobla. */
    public static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
