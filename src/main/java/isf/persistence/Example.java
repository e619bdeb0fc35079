/*
 * Runs one pass over a few table classes on a single pooled connection. It loads the schema,
 * inserts a GcgcEntityType and a GcgcLock, then reads the lock by its two-part key, changes it and
 * updates it. Two GcqsModule rows get keys from newId before insert, and are then searched and
 * counted. Finally the lock is deleted, results are printed, and the connection goes back to the
 * Pool whatever happens.
 */
package isf.persistence;

import isf.db.Pool;
import isf.persistence.gcls.GcgcEntityType;
import isf.persistence.gcls.GcgcLock;
import isf.persistence.gcqs.GcqsModule;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Ejemplo: abre el Pool con su configuracion por defecto (H2 embebido en modo Oracle),
 * carga el esquema en la base vacia y usa algunas clases de principio a fin.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Pool pool = Pool.getInstance();
        Connection conn = pool.getConnection();
        try {
            Statement stmt = conn.createStatement();
            // The database starts empty, so the tables must exist before any class touches them.
            stmt.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
            stmt.close();

            GcgcEntityType type = new GcgcEntityType();
            type.setCodEntity("INVOICE");
            type.setUpdateUser("example");
            type.insert(conn);
            GcgcLock lock = new GcgcLock();
            lock.setCodEntity("INVOICE");
            lock.setEntityId("2026-0001");
            lock.setLockUsername("ana");
            lock.insert(conn);
            // The lock is read back by COD_ENTITY and entity id, the same pair it was inserted
            // with.
            lock = GcgcLock.read(conn, "INVOICE", "2026-0001");
            System.out.println("read lock: " + lock.getEntityId() + " by " + lock.getLockUsername()
                    + ", optimist lock " + lock.getOptimistLock());
            lock.setLockUsername("luis");
            lock.update(conn);
            System.out.println("updated lock: by " + GcgcLock.read(conn, "INVOICE", "2026-0001").getLockUsername()
                    + ", optimist lock " + lock.getOptimistLock());

            for (int i = 1; i <= 2; i++) {
                GcqsModule module = new GcqsModule();
                // newId(conn) sets the key that insert then writes and getModuleId prints.
                module.newId(conn);
                module.setModuleName("module " + i);
                module.insert(conn);
                System.out.println("new module id " + module.getModuleId() + ": " + module.getModuleName());
            }
            // A null criteria counts every row of the table, here the two modules.
            System.out.println("modules found: " + GcqsModule.search(conn, "MODULE_NAME LIKE 'module%'", "MODULE_ID").size()
                    + ", counted: " + GcqsModule.countByCriteria(conn, null));

            lock.delete(conn);
            System.out.println("locks left after delete: " + GcgcLock.countByCriteria(conn, null));
        } finally {
            pool.freeConnection(conn);
        }
    }
}
