/*
 * Stores a user record inside a protobuf-backed Jetpack DataStore. The nested serializer parses
 * the stored bytes into UserPreference. It reports parse failures as CorruptionException so
 * DataStore can treat the file as corrupt. It supplies the empty default instance when nothing is
 * stored. read takes the user from one snapshot, and updateUser replaces the user in a
 * transactional update.
 */
package cn.cd.gfdz.mylibrarydatastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import cn.cd.gfdz.smartconstruction.datastore.bean.UserBean
import cn.cd.gfdz.smartconstruction.datastore.bean.UserPreference
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.InputStream
import java.io.OutputStream

interface DataStoreInner {
    object UserPreferenceSerializer : Serializer<UserPreference> {
        override suspend fun readFrom(input: InputStream): UserPreference {
            try {
                return UserPreference.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Cannot read proto.", exception)
            }
        }

        override suspend fun writeTo(t: UserPreference, output: OutputStream) = t.writeTo(output)

        override val defaultValue: UserPreference = UserPreference.getDefaultInstance()
    }

    suspend fun read(dataStore: DataStore<UserPreference>): UserBean {
        // Only the first emitted snapshot is taken, so this suspends until DataStore has loaded
        // and does not observe later changes.
        return dataStore.data.map {
            it.user
        }.first()
    }

    suspend fun updateUser(dataStore: DataStore<UserPreference>,user: UserBean?): UserPreference {
        // updateData applies this transform atomically and returns the preference that was
        // written.
        return dataStore.updateData { preference ->
            preference.toBuilder().apply {
                setUser(user)
            }.build()
        }
    }

}
