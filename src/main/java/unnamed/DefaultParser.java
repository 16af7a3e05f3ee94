/*
 * Adapts ConfigMessage.parseFrom to MessageParser, passing the data and registry through
 * unchanged; failures propagate as ParseFailure.
 */
package unnamed;

/** ConfigMessage's parser. */
public final class DefaultParser implements MessageParser {
    @Override
    public LiteMessage parseFrom(ByteData data, ParseRegistry registry) throws ParseFailure {
        return ConfigMessage.parseFrom(data, registry);
    }
}
