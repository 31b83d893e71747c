/*
 * Describes the ProductCache entity to the ObjectBox store: its name, its model id, its 43
 * properties with their ordinals and store ids, how to read an entity's id, which cursor class
 * writes it, and its two to-many relations to the color and SKU cache entities. The getters return
 * static singletons built once when the class loads, so every caller shares the same Property and
 * RelationInfo objects. Static fields initialize in textual order. That means instance must come
 * before any Property that references it, and __ALL_PROPERTIES must come after all of them, or
 * they would see null.
 */
package com.quamenix.data.product.entity.local;

import com.quamenix.data.common.entity.local.StringListConverter;
import com.quamenix.data.product.entity.Breadcrumbs;
import com.quamenix.data.product.entity.ProductBaseSku;
import com.quamenix.data.product.entity.ProductKingPromotion;
import com.quamenix.data.product.entity.ProductListImage;
import com.quamenix.data.product.entity.ProductMaterial;
import com.quamenix.data.product.entity.ProductMultiBuy;
import com.quamenix.data.product.entity.ProductPld;
import com.quamenix.data.product.entity.ProductRating;
import com.quamenix.data.product.entity.ProductSize;
import com.quamenix.data.product.entity.SalesPriceSummary;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;

import java.util.List;
import java.util.Map;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Each getter returns a constant, so the object holds no per-call state and the single instance
 * below can be shared.
 */
public final class ProductCacheEntityInfo implements EntityInfo<ProductCache> {
    @Override
    public final Property<ProductCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final CursorFactory<ProductCache> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getDbName() {
        return "ProductCache";
    }

    @Override
    public final Class<ProductCache> getEntityClass() {
        return ProductCache.class;
    }

    @Override
    public final int getEntityId() {
        // Model id of this entity; like the property ids below, it must agree with the store's
        // schema model.
        return 9;
    }

    @Override
    public final String getEntityName() {
        return "ProductCache";
    }

    @Override
    public final Property<ProductCache> getIdProperty() {
        // Returns the id Property declared below, which is also entry 0 of __ALL_PROPERTIES.
        return id;
    }

    @Override
    public final IdGetter<ProductCache> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Shared factory used to create the ProductCacheCursor objects that read and write this
     * entity.
     */
    public static final ProductCacheCursor.Factory __CURSOR_FACTORY = new ProductCacheCursor.Factory();

    public static final ProductCacheIdGetter __ID_GETTER = new ProductCacheIdGetter();

    /**
     * Must be declared before every Property and RelationInfo in this class, since their
     * initializers pass it and would otherwise receive null.
     */
    public static final ProductCacheEntityInfo instance = new ProductCacheEntityInfo();

    /**
     * Arguments are the entity, the ordinal (the index in __ALL_PROPERTIES), the store property
     * id, the Java type and the name; the true flag and the repeated name mark it as the id
     * property and give its database name. Ordinal and property id are independent: here they are
     * 0 and 9.
     */
    public static final io.objectbox.Property<ProductCache> id = new Property<>(instance, 0, 9, long.class, "id", true, "id");

    /**
     * A property with a converter class is stored as a String column, here with ordinal 1 and id
     * 24. The named converter maps that String to and from the custom type given last, List for
     * subImages. The same pattern repeats for rating, multiBuy, flags and the other structured
     * fields.
     */
    private static final Property<ProductCache> subImages = new Property<>(instance, 1, 24, String.class, "subImages",
            false, "subImages", ProductSubImagesConverter.class, List.class);

    /**
     * Plain properties use the five-argument form, with no separate database name and no
     * converter.
     */
    private static final Property<ProductCache> catchCopy = new Property<>(instance, 2, 10, String.class, "catchCopy");

    private static final Property<ProductCache> shortDescription = new Property<>(instance, 3, 11, String.class, "shortDescription");

    private static final Property<ProductCache> longDescription = new Property<>(instance, 4, 12, String.class, "longDescription");

    private static final Property<ProductCache> customerServiceInformation = new Property<>(instance, 5, 43, String.class, "customerServiceInformation");

    private static final Property<ProductCache> rating = new Property<>(instance, 6, 25, String.class, "rating",
            false, "rating", ProductRatingConverter.class, ProductRating.class);

    private static final Property<ProductCache> sizeInformation = new Property<>(instance, 7, 13, String.class, "sizeInformation");

    private static final Property<ProductCache> sizeChartUrl = new Property<>(instance, 8, 14, String.class, "sizeChartUrl");

    private static final Property<ProductCache> multiBuy = new Property<>(instance, 9, 36, String.class, "multiBuy",
            false, "multiBuy", ProductMultiBuyConverter.class, ProductMultiBuy.class);

    private static final Property<ProductCache> kingPromotion = new Property<>(instance, 10, 37, String.class, "kingPromotion", false, "kingPromotion", ProductKingPromotionConverter.class, ProductKingPromotion.class);

    private static final Property<ProductCache> flags = new Property<>(instance, 11, 26, String.class, "flags",
            false, "flags", ProductFragListConverter.class, List.class);

    private static final Property<ProductCache> material = new Property<>(instance, 12, 27, String.class, "material", false, "material", ProductMaterialConverter.class, ProductMaterial.class);

    /**
     * alterations is the one property whose custom type is a Map, so its converter must turn the
     * stored String into a map and back.
     */
    private static final Property<ProductCache> alterations = new Property<>(instance, 13, 34, String.class, "alterations", false, "alterations", ProductAlterationConverter.class, Map.class);

    private static final Property<ProductCache> l1Ids = new Property<>(instance, 14, 39, String.class, "l1Ids",
            false, "l1Ids", StringListConverter.class, List.class);

    /**
     * boolean.class is a primitive, so this field cannot be null and needs no converter.
     */
    private static final Property<ProductCache> writeReviewAvailable = new Property<>(instance, 15, 44, boolean.class, "writeReviewAvailable");

    private static final Property<ProductCache> promoConditionText = new Property<>(instance, 16, 52, String.class, "promoConditionText");

    private static final Property<ProductCache> prices = new Property<>(instance, 17, 29, String.class, "prices",
            false, "prices", SalesPriceSummaryConverter.class, SalesPriceSummary.class);

    private static final Property<ProductCache> selectedSize = new Property<>(instance, 18, 31, String.class, "selectedSize", false, "selectedSize", ProductSizeConverter.class, ProductSize.class);

    private static final Property<ProductCache> selectedPld = new Property<>(instance, 19, 32, String.class, "selectedPld", false, "selectedPld", ProductPldConverter.class, ProductPld.class);

    private static final Property<ProductCache> l2Id = new Property<>(instance, 20, 40, String.class, "l2Id");

    private static final Property<ProductCache> isValid = new Property<>(instance, 21, 19, boolean.class, "isValid");

    /**
     * refreshTimeStamp, productId, priceGroupSequence and l1Id are public, as id is, so code
     * outside this class can reference them; every other property stays private.
     */
    public static final io.objectbox.Property<ProductCache> refreshTimeStamp = new Property<>(instance, 22, 33, long.class, "refreshTimeStamp");

    /**
     * productId has property id 1, the lowest in this entity, yet its ordinal is 23; the array
     * position follows the ordinal, not the id.
     */
    public static final Property<ProductCache> productId = new Property<>(instance, 23, 1, String.class, "productId");

    private static final Property<ProductCache> productType = new Property<>(instance, 24, 47, String.class, "productType");

    public static final Property<ProductCache> priceGroupSequence = new Property<>(instance, 25, 38, String.class, "priceGroupSequence");

    public static final Property<ProductCache> l1Id = new Property<>(instance, 26, 2, String.class, "l1Id");

    private static final Property<ProductCache> name = new Property<>(instance, 27, 3, String.class, "name");

    private static final Property<ProductCache> genderName = new Property<>(instance, 28, 4, String.class, "genderName");

    private static final Property<ProductCache> topCategories = new Property<>(instance, 29, 53, String.class, "topCategories", false, "topCategories", StringListConverter.class, List.class);

    private static final Property<ProductCache> repColorDisplayCode = new Property<>(instance, 30, 5, String.class, "repColorDisplayCode");

    private static final Property<ProductCache> repSku = new Property<>(instance, 31, 35, String.class, "repSku",
            false, "repSku", ProductSkuConverter.class, ProductBaseSku.class);

    private static final Property<ProductCache> listImages = new Property<>(instance, 32, 20, String.class, "listImages", false, "listImages", ProductListImageConverter.class, ProductListImage.class);

    private static final Property<ProductCache> salesAvailable = new Property<>(instance, 33, 8, boolean.class, "salesAvailable");

    private static final Property<ProductCache> displayAvailable = new Property<>(instance, 34, 16, boolean.class, "displayAvailable");

    private static final Property<ProductCache> sizes = new Property<>(instance, 35, 22, String.class, "sizes",
            false, "sizes", ProductSizeListConverter.class, List.class);

    private static final Property<ProductCache> plds = new Property<>(instance, 36, 23, String.class, "plds", false,
            "plds", ProductPldListConverter.class, List.class);

    private static final Property<ProductCache> nextModelProduct = new Property<>(instance, 37, 46, String.class, "nextModelProduct", false, "nextModelProduct", NextModelProductConverter.class, List.class);

    private static final Property<ProductCache> collectionModelProduct = new Property<>(instance, 38, 51, String.class, "collectionModelProduct", false, "collectionModelProduct", CollectionModelProductConverter.class, List.class);

    private static final Property<ProductCache> viewingProductTags = new Property<>(instance, 39, 48, String.class, "viewingProductTags", false, "viewingProductTags", ViewingProductTagConverter.class, List.class);

    private static final Property<ProductCache> similarProducts = new Property<>(instance, 40, 49, String.class, "similarProducts", false, "similarProducts", SimilarProductItemConverter.class, List.class);

    private static final Property<ProductCache> breadcrumbs = new Property<>(instance, 41, 50, String.class, "breadcrumbs", false, "breadcrumbs", BreadCrumbsConverter.class, Breadcrumbs.class);

    private static final Property<ProductCache> promoId = new Property<>(instance, 42, 54, String.class, "promoId");

    /**
     * The order must equal the ordinals: entry i is the property declared with ordinal i, from id
     * at 0 to promoId at 42. A new property therefore takes the next ordinal and is appended here.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ProductCache>[] __ALL_PROPERTIES = new Property[] {
            id,
            subImages,
            catchCopy,
            shortDescription,
            longDescription,
            customerServiceInformation,
            rating,
            sizeInformation,
            sizeChartUrl,
            multiBuy,
            kingPromotion,
            flags,
            material,
            alterations,
            l1Ids,
            writeReviewAvailable,
            promoConditionText,
            prices,
            selectedSize,
            selectedPld,
            l2Id,
            isValid,
            refreshTimeStamp,
            productId,
            productType,
            priceGroupSequence,
            l1Id,
            name,
            genderName,
            topCategories,
            repColorDisplayCode,
            repSku,
            listImages,
            salesAvailable,
            displayAvailable,
            sizes,
            plds,
            nextModelProduct,
            collectionModelProduct,
            viewingProductTags,
            similarProducts,
            breadcrumbs,
            promoId
    };

    /**
     * Returned by getIdGetter; it reads the entity's id through its getId().
     */
    public static final class ProductCacheIdGetter implements IdGetter<ProductCache> {
        @Override
        public final long getId(ProductCache object) {
            return object.getId();
        }
    }

    /**
     * To-many relation from a ProductCache to its ProductColorCache children. The forward getter
     * returns the entity's colors list. The link itself is stored on the child side in
     * ProductColorCacheEntityInfo.productForeignKey, and the backlink getter returns the child's
     * product ToOne.
     */
    public static final RelationInfo<ProductCache, ProductColorCache> colorCacheRelation = new RelationInfo<>(instance,
            ProductColorCacheEntityInfo.instance, new ToManyGetter<ProductCache, ProductColorCache>() {
        @Override
        public final List<ProductColorCache> getToMany(ProductCache entity) {
            return entity.getColors();
        }
    },
            ProductColorCacheEntityInfo.productForeignKey, new ToOneGetter<ProductColorCache, ProductCache>() {
        @Override
        public final ToOne<ProductCache> getToOne(ProductColorCache obj) {
            return obj.product;
        }
    });

    /**
     * The same shape for SKUs: the product's skus list on one side, and on each ProductSkuCache
     * the product ToOne whose target id is kept in ProductSkuCacheEntityInfo.productIdProperty.
     * The SKU cursor writes that target id on every put.
     */
    public static final RelationInfo<ProductCache, ProductSkuCache> skuCacheRelation = new RelationInfo<>(instance,
            ProductSkuCacheEntityInfo.instance, new ToManyGetter<ProductCache, ProductSkuCache>() {
        @Override
        public final List<ProductSkuCache> getToMany(ProductCache entity) {
            return entity.getSkus();
        }
    },
            ProductSkuCacheEntityInfo.productIdProperty, new ToOneGetter<ProductSkuCache, ProductCache>() {
        @Override
        public final ToOne<ProductCache> getToOne(ProductSkuCache obj) {
            return obj.product;
        }
    });
}
