package com.quamenix.data.bratavio.entity.local;

/**
 * The fit finder's recommended size of one product, kept so the next look skips the network.
 */
public class BrataVioRecommendedSizeCache {
    private long id;
    private String productId;
    private String recommendedSize;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRecommendedSize() {
        return recommendedSize;
    }

    public void setRecommendedSize(String recommendedSize) {
        this.recommendedSize = recommendedSize;
    }
}
