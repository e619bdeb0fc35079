package isf.db;

/**
 * Da el generador de claves por defecto: el que toma el siguiente valor de una secuencia de la base de datos.
 */
public class SequenceGeneratorManager {

    private static final SequenceGeneratorManager instance = new SequenceGeneratorManager();

    private final SequenceGenerator defaultGenerator = new SequenceGenerator();

    public static SequenceGeneratorManager getInstance() {
        return instance;
    }

    public SequenceGenerator getDefaultGenerator() {
        return defaultGenerator;
    }
}
