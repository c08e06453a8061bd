// Stand-in for Play Billing's QueryProductDetailsParams: the product ids and types a query asks for.
package com.android.billingclient.api

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String, val productType: String) {
        class Builder {
            private var id: String? = null
            private var type: String? = null

            fun setProductId(id: String) = apply { this.id = id }

            fun setProductType(type: String) = apply { this.type = type }

            fun build() = Product(checkNotNull(id) { "Product id must be provided." }, checkNotNull(type) { "Product type must be provided." })
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var products = emptyList<Product>()

        fun setProductList(list: List<Product>) = apply { products = list }

        /**
         * An empty or mixed-type product list builds here without complaint, whereas Play
         * Billing's build rejects both with IllegalArgumentException.
         */
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
