/*
 * Runs as a Callable, so reading the tree and the three scans happen on whatever thread invokes
 * call. Each call reads the taxonomy tree again through owner's taxonomyTreeReader, then scans the
 * gender, class and category lists in that order, each for the first item whose ID equals the
 * requested one. Nothing is kept between calls, and the mapper's output is returned unchanged.
 */
package app.favorite.sync;

import com.quamenix.data.product.entity.ProductTaxonomyGenderItem;
import com.quamenix.data.product.entity.ProductTaxonomyItem;
import com.quamenix.data.product.entity.ProductTaxonomyResult;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the gender, class and category items whose IDs match and hands all three, any of which may
 * be null, to productCategoryMapper.
 */
public final class TaxonomyLookupTask implements Callable {

    public final HomeProductRepository owner;
    /**
     * A null ID matches no item, so that slot of the Triple stays null; the same holds for classId
     * and categoryId.
     */
    public final Integer genderId;
    public final Integer classId;
    public final Integer categoryId;

    public TaxonomyLookupTask(HomeProductRepository owner, Integer genderId, Integer classId, Integer categoryId) {
        this.owner = owner;
        this.genderId = genderId;
        this.classId = classId;
        this.categoryId = categoryId;
    }

    @Override
    public final Object call() {

        HomeProductRepository owner = this.owner;
        Integer genderId = this.genderId;
        Integer classId = this.classId;
        Integer categoryId = this.categoryId;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ProductTaxonomyResult productTaxonomyResult = owner.taxonomyTreeReader.readTaxonomyTree();
        Object object = null;
        ProductTaxonomyGenderItem productTaxonomyGenderItem = null;
        // A null genders list skips the scan and leaves the gender slot null.
        List<ProductTaxonomyGenderItem> genders = productTaxonomyResult.getGenders();
        if (genders != null) {
            Iterator genderIterator = genders.iterator();
            // Non-matching items continue; the break after the if ends the loop either at the
            // first match or when the list runs out. For example, genderId 2 with items 1, 2, 2
            // picks the first item with ID 2.
            while(true) {
                if (genderIterator.hasNext()) {
                    Object element = genderIterator.next();
                    ProductTaxonomyGenderItem it = (ProductTaxonomyGenderItem)element;
                    int id = it.getId();
                    if (genderId == null || id != genderId.intValue()) {
                        continue;
                    }

                    productTaxonomyGenderItem = it;
                }

                break;
            }
        }

        // Holds the class item found by classId and fills the Triple's middle slot.
        ProductTaxonomyItem gender = null;
        List<ProductTaxonomyItem> classes = productTaxonomyResult.getClasses();
        if (classes != null) {
            Iterator classIterator = classes.iterator();
            while(true) {
                if (classIterator.hasNext()) {
                    Object element = classIterator.next();
                    ProductTaxonomyItem it = (ProductTaxonomyItem)element;
                    int id = it.getId();
                    if (classId == null || id != classId.intValue()) {
                        continue;
                    }

                    gender = it;
                }

                break;
            }
        }

        // A category match goes into the untyped object variable, which fills the Triple's last
        // slot.
        List<ProductTaxonomyItem> subcategories = productTaxonomyResult.getCategories();
        if (subcategories != null) {
            Iterator categoryIterator = subcategories.iterator();
            while(true) {
                if (categoryIterator.hasNext()) {
                    Object element = categoryIterator.next();
                    ProductTaxonomyItem it = (ProductTaxonomyItem)element;
                    int id = it.getId();
                    if (categoryId == null || id != categoryId.intValue()) {
                        continue;
                    }

                    object = it;
                }
                break;
            }
        }

        // The Triple's order is gender, class, category. A missing list, a null ID or no match
        // leaves that slot null.
        return owner.getProductCategoryMapper().map(new Triple(productTaxonomyGenderItem, gender, object));
    }
}
