package unnamed;

public final class SemanticsProps {
    public static final PropertyRef[] delegatedProperties = new PropertyRef[16];
}
