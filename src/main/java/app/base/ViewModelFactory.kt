/*
 * Builds each view model the app requests through a ViewModelProvider, and wires it with freshly
 * made repositories and a preferences data source. Each provide method calls AppModule.retrofit(),
 * creates the matching API interface from the result and wraps it in a repository with a new
 * ResponseHandler. create then picks a branch by class and passes those repositories to the view
 * model's constructor. Nothing is cached here, so no two view models share a repository object.
 * Every branch except the SharedNavigationViewModel one needs AppModule.application to be set
 * before create runs.
 */
package app.base

import app.api.CartApi
import app.api.CatalogApi
import app.api.InfoApi
import app.api.LocationApi
import app.api.OrdersApi
import app.api.ProductsApi
import app.api.StoreApi
import app.api.UserApi
import app.common.navigation.SharedNavigationViewModel
import app.common.network.ResponseHandler
import app.context.AppModule
import app.repository.CartRepository
import app.repository.CatalogRepository
import app.repository.InfoRepository
import app.repository.AddressesRepository
import app.repository.LocationRepository
import app.repository.OrderRepository
import app.repository.ProductsRepositoryImpl
import app.repository.StoreRepository
import app.repository.UserRepository
import app.viewmodel.account.AccountViewModel
import app.viewmodel.addressedit.EditAddressViewModel
import app.viewmodel.addresses.AddressesViewModel
import app.viewmodel.cart.CartViewModel
import app.viewmodel.categories.CategoriesViewModel
import app.viewmodel.checkout.CheckoutViewModel
import app.viewmodel.countries.CountriesViewModel
import app.viewmodel.filter.FilterViewModel
import app.viewmodel.info.page.PageViewModel
import app.viewmodel.location.LocationViewModel
import app.viewmodel.notifications.NotificationsViewModel
import app.viewmodel.order.OrderViewModel
import app.viewmodel.orders.OrdersViewModel
import app.viewmodel.pricerange.PriceRangeViewModel
import app.viewmodel.productdetails.ProductDetailsViewModel
import app.viewmodel.profile.ProfileViewModel
import app.viewmodel.search.SearchViewModel
import app.viewmodel.searchhint.CatalogSearchHintViewModel
import app.viewmodel.store.StoreViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dev.pimmer.repository.SharedPreferencesDataSource

/**
 * Holds no fields, so one instance can serve any number of ViewModelProvider owners, and every
 * call to create builds its whole object graph again.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    fun provideOrdersRepository(): OrderRepository {
        // Each call goes through AppModule.retrofit(), which builds a new OkHttpClient and
        // Retrofit, so every repository gets its own client and interceptor chain; the other
        // provide methods below repeat this pattern with their own API interface.
        val retrofit = AppModule.retrofit()
        val api = retrofit.create(OrdersApi::class.java)
        return OrderRepository(api, ResponseHandler())
    }
    fun provideStoreRepository(): StoreRepository {
        val retrofit = AppModule.retrofit()
        val api = retrofit.create(StoreApi::class.java)
        return StoreRepository(api, ResponseHandler())
    }
    fun provideUserRepository(): UserRepository {
        val retrofit = AppModule.retrofit()
        val api = retrofit.create(UserApi::class.java)
        return UserRepository(api, ResponseHandler())
    }
    fun provideProductsRepository(): ProductsRepositoryImpl {
        val retrofit = AppModule.retrofit()
        val api = retrofit.create(ProductsApi::class.java)
        return ProductsRepositoryImpl(api, ResponseHandler())
    }
    fun provideLocationRepository(): LocationRepository {
        val retrofit = AppModule.retrofit()
        val api = retrofit.create(LocationApi::class.java)
        return LocationRepository(api, ResponseHandler())
    }
    fun provideCartRepository(): CartRepository {
        val retrofit = AppModule.retrofit()
        val api = retrofit.create(CartApi::class.java)
        return CartRepository(api, ResponseHandler())
    }
    fun provideCatalogRepository(): CatalogRepository {
        val retrofit = AppModule.retrofit()
        val api = retrofit.create(CatalogApi::class.java)
        return CatalogRepository(api, ResponseHandler())
    }
    fun provideInfoRepository(): InfoRepository {
        val retrofit = AppModule.retrofit()
        val api = retrofit.create(InfoApi::class.java)
        return InfoRepository(api, ResponseHandler())
    }

    fun provideDataSource(): SharedPreferencesDataSource {
        // The !! throws a NullPointerException if AppModule.application has not been assigned yet;
        // each call makes a new data source object.
        return SharedPreferencesDataSource(AppModule.application!!)
    }
    /**
     * ViewModelProvider calls this when it has no stored instance for the requested key; the
     * unchecked cast to T holds because each branch returns an instance of a class that modelClass
     * is assignable from.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom is true when modelClass is the named class or one of its supertypes, so
        // a request for a supertype shared by several listed classes is served by the first branch
        // that matches, and the order of these checks matters.
        if (modelClass.isAssignableFrom(DefaultBaseViewModel::class.java)) {
            val userRepository = provideUserRepository()
            return DefaultBaseViewModel(
                userRepository = userRepository,
                dataSource=provideDataSource()
            ) as T
        }
        // Cart takes four repositories, and each provide call builds its own Retrofit client, so
        // this branch creates four clients plus one data source.
        if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            val cartRepository = provideCartRepository()
            val orderRepository = provideOrdersRepository()
            val userRepository = provideUserRepository()
            val storeRepository = provideStoreRepository()
            return CartViewModel(
                cartRepository = cartRepository,
                orderRepository = orderRepository,
                userRepository = userRepository,
                storeRepository = storeRepository,
                dataSource=provideDataSource()
            ) as T
        }
        if (modelClass.isAssignableFrom(StoreViewModel::class.java)) {
            val storeRepository = provideStoreRepository()
            return StoreViewModel(
                storeRepository = storeRepository,
                dataSource=provideDataSource()
            ) as T
        }

        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            val userRepository = provideUserRepository()

            return ProfileViewModel(
                dataSource=provideDataSource(),
                userRepository = userRepository
            ) as T
        }
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            val userRepository = provideUserRepository()
            return AccountViewModel(
                userRepository = userRepository
            ) as T
        }
        if (modelClass.isAssignableFrom(AddressesViewModel::class.java)) {
            // The addresses repository wraps a fresh user repository rather than an API of its
            // own; the edit branch below builds a separate pair the same way, so the list and edit
            // view models hold different instances.
            return AddressesViewModel(AddressesRepository(provideUserRepository())) as T
        }
        if (modelClass.isAssignableFrom(EditAddressViewModel::class.java)) {
            return EditAddressViewModel(AddressesRepository(provideUserRepository())) as T
        }
        if (modelClass.isAssignableFrom(CatalogSearchHintViewModel::class.java)) {
            val catalogRepository = provideCatalogRepository()
            return CatalogSearchHintViewModel(repository = catalogRepository, dataSource=provideDataSource()) as T
        }

        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            val catalogRepository = provideCatalogRepository()
            return SearchViewModel(repository = catalogRepository, preferencesDataSource = provideDataSource()) as T
        }
        // LocationViewModel gets only the location repository, while CountriesViewModel below also
        // receives a data source; each builds its own repository.
        if (modelClass.isAssignableFrom(LocationViewModel::class.java)) {
            val locationRepository = provideLocationRepository()
            return LocationViewModel(locationRepository = locationRepository) as T
        }
        if (modelClass.isAssignableFrom(CountriesViewModel::class.java)) {
            val locationRepository = provideLocationRepository()
            return CountriesViewModel(locationRepository,dataSource=provideDataSource()) as T
        }
        if (modelClass.isAssignableFrom(CheckoutViewModel::class.java)) {
            val userRepository = provideStoreRepository()
            val storeRepository = provideCartRepository()
            return CheckoutViewModel(
                userRepository = userRepository,
                cartRepository=storeRepository,
                dataSource=provideDataSource()
            ) as T
        }
        // The filter and price range branches both take a catalog and a products repository, and
        // each branch builds its own pair.
        if (modelClass.isAssignableFrom(FilterViewModel::class.java)) {
            val catalogRepository = provideCatalogRepository()
            val productsRepository = provideProductsRepository()
            return FilterViewModel(
                productsRepository = productsRepository,
                catalogRepository = catalogRepository,
                dataSource=provideDataSource()
            ) as T
        }
        if (modelClass.isAssignableFrom(NotificationsViewModel::class.java)) {
            val ordersRepository = provideOrdersRepository()
            val userRepository = provideUserRepository()
            return NotificationsViewModel(
                userRepository = userRepository,
                ordersRepository =ordersRepository,
            dataSource=provideDataSource()) as T
        }
        // Like the cart branch, this builds four repositories, each with its own client, plus the
        // data source.
        if (modelClass.isAssignableFrom(OrderViewModel::class.java)) {
            val ordersRepository = provideOrdersRepository()
            val userRepository = provideUserRepository()
            val cartRepository=provideCartRepository()
            val storeRepository= provideStoreRepository()
            return OrderViewModel(
                ordersRepository = ordersRepository,
                userRepository = userRepository,
                cartRepository = cartRepository,
                storeRepository = storeRepository,
                dataSource=provideDataSource()
            ) as T
        }
        if (modelClass.isAssignableFrom(OrdersViewModel::class.java)) {
            val ordersRepository = provideOrdersRepository()
            return OrdersViewModel(ordersRepository = ordersRepository, dataSource= provideDataSource()) as T
        }

        if (modelClass.isAssignableFrom(PriceRangeViewModel::class.java)) {
            val catalogRepository = provideCatalogRepository()
            val productRepository = provideProductsRepository()
            return PriceRangeViewModel(catalogRepository = catalogRepository, productsRepository = productRepository,
                dataSource=provideDataSource()) as T
        }

        // This view model, like the page and categories ones below, receives a single repository
        // and no data source.
        if (modelClass.isAssignableFrom(ProductDetailsViewModel::class.java)) {
            val productRepository = provideProductsRepository()
            return ProductDetailsViewModel(productRepository = productRepository) as T
        }
        if (modelClass.isAssignableFrom(PageViewModel::class.java)) {
            val infoRepository = provideInfoRepository()
            return PageViewModel(infoRepository=infoRepository) as T
        }

        if (modelClass.isAssignableFrom(CategoriesViewModel::class.java)) {
            val catalogRepository = provideCatalogRepository()
            return CategoriesViewModel(
                catalogRepository = catalogRepository,
            ) as T
        }
        // This branch calls no provider, so it does not touch AppModule here.
        if (modelClass.isAssignableFrom(SharedNavigationViewModel::class.java)) {
            return SharedNavigationViewModel() as T
        }

        // Reached only when modelClass is assignable from none of the classes checked above, so a
        // view model without a branch here fails at creation time.
        throw IllegalArgumentException("Unknown class name")
    }

}
