/*
 * Resolves gender, class and category ids against the locally read taxonomy tree and maps the
 * matches into a category model. Each of the three lists is scanned linearly for the first item
 * whose id equals the requested id. The three results, any of which may be null, are packed into a
 * Triple for categoryDataMapper.
 */
package app.favorite.sync;

import com.quamenix.data.product.entity.ProductTaxonomyGenderItem;
import com.quamenix.data.product.entity.ProductTaxonomyItem;
import com.quamenix.data.product.entity.ProductTaxonomyResult;

import java.util.concurrent.Callable;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class TaxonomyItemFinder implements Callable {
    public final HomeProductRepository2 repository;
    public final Integer genderId;
    public final Integer classId;
    public final Integer categoryId;

    public TaxonomyItemFinder(HomeProductRepository2 repository, Integer genderId, Integer classId, Integer categoryId) {
        this.repository = repository;
        this.genderId = genderId;
        this.classId = classId;
        this.categoryId = categoryId;
    }

    @Override
    public final Object call() {
        HomeProductRepository2 this$0 = this.repository;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ProductTaxonomyResult readTaxonomyTree = this$0.taxonomyReaderLocal.readTaxonomyTree();

        // Stays null when genderId is null, when the tree has no gender list, or when no id
        // matches. With duplicate ids the first match wins because the loop breaks.
        ProductTaxonomyGenderItem gender = null;
        Iterable genders = readTaxonomyTree.getGenders();
        if (genders != null) {
            for (Object next : genders) {
                int id = ((ProductTaxonomyGenderItem) next).getId();
                Integer genderId = this.genderId;
                // genderId is unboxed only after the null check, so a null id never throws but
                // simply matches nothing; the class and category loops work the same way.
                if (genderId != null && id == genderId.intValue()) {
                    gender = (ProductTaxonomyGenderItem) next;
                    break;
                }
            }
        }

        ProductTaxonomyItem taxonomyClass = null;
        Iterable classes = readTaxonomyTree.getClasses();
        if (classes != null) {
            for (Object next : classes) {
                int id = ((ProductTaxonomyItem) next).getId();
                Integer classId = this.classId;
                if (classId != null && id == classId.intValue()) {
                    taxonomyClass = (ProductTaxonomyItem) next;
                    break;
                }
            }
        }

        ProductTaxonomyItem category = null;
        Iterable categories = readTaxonomyTree.getCategories();
        if (categories != null) {
            for (Object next : categories) {
                int id = ((ProductTaxonomyItem) next).getId();
                Integer categoryId = this.categoryId;
                if (categoryId != null && id == categoryId.intValue()) {
                    category = (ProductTaxonomyItem) next;
                    break;
                }
            }
        }
        // Example: genderId 2, classId null and a categoryId found in the list give a Triple of
        // the matching gender item, null and the category item.
        Triple triple = new Triple<>(gender, taxonomyClass, category);
        return this$0.categoryDataMapper.map(triple);
    }
}
