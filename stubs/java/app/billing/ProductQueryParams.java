// Stand-in for Play Billing's QueryProductDetailsParams.
package app.billing;

import java.util.List;

public final class ProductQueryParams {
    public final List productList;

    /**
     * Takes the list as it is, with none of the checks Play Billing's builder makes for an empty
     * list or for mixed product types.
     */
    public ProductQueryParams(Builder builder) {
        this.productList = builder.productList;
    }

    public static final class Builder {
        public List productList;
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(this);
            }
        }
    }
}
