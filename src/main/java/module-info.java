/**
 * Exports com.bh.constutil and requires SLF4J, which OptArgs uses for logging.
 */
module ConstantsUtil {
    requires org.slf4j;
    exports com.bh.constutil;
}
