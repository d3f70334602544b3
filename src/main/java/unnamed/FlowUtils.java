package unnamed;

public abstract class FlowUtils {
    // Rebuilds with a replacement body that keeps only the original body's type and length.
    public static final Flow3 applyOperator(Flow3 flow3) {
        return flow3.newBuilder().setBody(new FlowCollector(flow3.getBody().getType(), flow3.getBody().getLength())).build();
    }
}
