// Stand-in for Play Billing's check that every product of a billing flow has the same type.
package billing;

import java.util.function.Consumer;

public final class ParamsValidator implements Consumer<Object> {
    private String productType;

    @Override
    public void accept(Object item) {
        if (item == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
        BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) item;
        String type = params.a.productType;
        if (productType == null) {
            productType = type;
        } else if (!productType.equals(type)) {
            throw new IllegalArgumentException("All products should have same ProductType.");
        }
    }
}
