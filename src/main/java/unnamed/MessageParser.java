/*
 * One-method contract: turn bytes into a message using a registry, or throw ParseFailure.
 */
package unnamed;

public interface MessageParser {
    LiteMessage parseFrom(ByteData data, ParseRegistry registry) throws ParseFailure;
}
