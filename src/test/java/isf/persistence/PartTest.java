package isf.persistence;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

/**
 * The shared jobs of EntityJobs as the tests of one part: for each job, one test per class of the part.
 * insertAll and copy run where the class has them, newId where it is not empty, longText where the table
 * has a CLOB or BLOB column.
 */
public abstract class PartTest {

    public interface Job {
        void run(EntityJobs jobs) throws Exception;
    }

    private final List<Class<?>> classes;
    private final List<Class<?>> emptyNewId;

    /** emptyNewId: the classes whose newId is empty, their key being natural or taken from another table. */
    protected PartTest(List<Class<?>> classes, List<Class<?>> emptyNewId) {
        this.classes = classes;
        this.emptyNewId = emptyNewId;
    }

    /** One test, named after the class, for each class of the part that which takes. */
    protected Stream<DynamicTest> each(Predicate<Class<?>> which, Job job) {
        return classes.stream().filter(which)
                .map(type -> DynamicTest.dynamicTest(type.getSimpleName(), () -> job.run(new EntityJobs(type))));
    }

    private static boolean has(Class<?> type, String name, Class<?>... params) {
        try {
            type.getMethod(name, params);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static boolean hasLong(Class<?> type) {
        try {
            return new EntityJobs(type).columns.stream()
                    .anyMatch(col -> col.sqlType == Types.CLOB || col.sqlType == Types.BLOB);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @TestFactory
    public Stream<DynamicTest> insert() {
        return each(type -> true, EntityJobs::insert);
    }

    @TestFactory
    public Stream<DynamicTest> insertAll() {
        return each(type -> has(type, "insertAll", Connection.class), EntityJobs::insertAll);
    }

    @TestFactory
    public Stream<DynamicTest> read() {
        return each(type -> true, EntityJobs::read);
    }

    @TestFactory
    public Stream<DynamicTest> update() {
        return each(type -> true, EntityJobs::update);
    }

    @TestFactory
    public Stream<DynamicTest> delete() {
        return each(type -> true, EntityJobs::delete);
    }

    @TestFactory
    public Stream<DynamicTest> search() {
        return each(type -> true, EntityJobs::search);
    }

    @TestFactory
    public Stream<DynamicTest> aggregates() {
        return each(type -> true, EntityJobs::aggregates);
    }

    @TestFactory
    public Stream<DynamicTest> copy() {
        return each(type -> has(type, "copy"), EntityJobs::copy);
    }

    @TestFactory
    public Stream<DynamicTest> nulls() {
        return each(type -> true, EntityJobs::nulls);
    }

    @TestFactory
    public Stream<DynamicTest> newId() {
        return each(type -> !emptyNewId.contains(type), EntityJobs::newId);
    }

    @TestFactory
    public Stream<DynamicTest> longText() {
        return each(PartTest::hasLong, EntityJobs::longText);
    }
}
