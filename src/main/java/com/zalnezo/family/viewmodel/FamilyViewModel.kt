/*
 * Wraps each family, room, member, device and invite request in launchUI and hands the outcome to
 * views through LiveData fields. Each public method starts a request through familyRepository and
 * returns its field at once, before any result arrives. The result is written into that field
 * later. The first lambda given to launchUI shows msg as a toast and sets the same field to null.
 * So observers see either the new result or null. The rooms(), creatRoom and roomNameEdit methods
 * all write to one shared field, roomsLiveData.
 */
package com.zalnezo.family.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.HomeDetails
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.common.model.QrCode
import com.zalnezo.common.model.RoomSort
import com.zalnezo.common.model.Rooms
import com.zalnezo.network.viewmodel.BaseViewModel

class FamilyViewModel : BaseViewModel() {
    /**
     * Created on first use, so building the view model does not construct the repository.
     */
    val familyRepository by lazy { FamilyRepository() }

    val familysLiveData = MutableLiveData<List<Family>>()
    /**
     * Shared by rooms, creatRoom and roomNameEdit, so an observer of any of them gets whichever of
     * those calls finished last, including a null from a failure.
     */
    val roomsLiveData = MutableLiveData<List<Rooms>>()
    /**
     * Typed Any because it only carries the string "succeed" or null; the same holds for the other
     * Any fields below except deleteRoomLiveData.
     */
    val roomSortLiveData = MutableLiveData<Any>()
    val homeDetailsLiveData = MutableLiveData<HomeDetails>()
    val deleteGroupsLiveData = MutableLiveData<Any>()
    val leaveGroupsLiveData = MutableLiveData<Any>()
    val editGroupsLiveData = MutableLiveData<Any>()
    val newGroupsLiveData = MutableLiveData<Family>()
    val deleteRoomLiveData = MutableLiveData<Any>()
    val memberLiveData = MutableLiveData<List<HomeMembers>>()
    val devicesLiveData = MutableLiveData<List<Devices>>()
    val qrCodeLiveData = MutableLiveData<QrCode>()
    val invitePhoneLiveData = MutableLiveData<Any>()
    val editMemberLiveData = MutableLiveData<Any>()
    val deleteMemberLiveData = MutableLiveData<Any>()
    val moveGroupsLiveData = MutableLiveData<Any>()


    /**
     * Returns the same LiveData instance on every call, so calling groups() again refreshes
     * existing observers instead of creating a new stream.
     */
    fun groups(): LiveData<List<Family>> {
        // The code argument is ignored; only msg reaches the user. Setting null here lets an
        // observer tell a failure apart from the last good value.
        launchUI({ code, msg ->
            Toaster.show(msg)
            familysLiveData.value = null
        }) {
            // Assigning value, not postValue, requires this block to run on the main thread, as
            // LiveData throws otherwise.
            val listResponse = familyRepository.groups()
            familysLiveData.value = listResponse
        }
        // Returned before the request finishes, so callers must observe it rather than read value
        // straight away.
        return familysLiveData
    }

    /**
     * Same pattern as groups, keyed by homeId; overlapping calls for different homes all write to
     * one field, and the last to finish wins.
     */
    fun homeDetails(homeId: String): LiveData<HomeDetails> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            homeDetailsLiveData.value = null
        }) {
            val homeDetailsResponse = familyRepository.homeDetails(homeId)
            homeDetailsLiveData.value = homeDetailsResponse
        }
        return homeDetailsLiveData
    }

    fun rooms(groupId: String): LiveData<List<Rooms>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            roomsLiveData.value = null
        }) {
            val roomsResponse = familyRepository.rooms(groupId)
            roomsLiveData.value = roomsResponse
        }
        return roomsLiveData
    }

    /**
     * The list is passed through unchanged; any result from the repository is dropped.
     */
    fun roomSort(groupId: List<RoomSort>): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            roomSortLiveData.value = null
        }) {
            familyRepository.roomSort(groupId)
            // A fixed marker, so observers only need to check for non-null to detect success.
            roomSortLiveData.value = "succeed"
        }
        return roomSortLiveData
    }

    fun deleteGroups(groupId: String): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            deleteGroupsLiveData.value = null
        }) {
            familyRepository.deleteGroups(groupId)
            deleteGroupsLiveData.value = "succeed"
        }
        return deleteGroupsLiveData
    }

    fun leaveGroups(groupId: String): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            leaveGroupsLiveData.value = null
        }) {
            familyRepository.leaveGroups(groupId)
            leaveGroupsLiveData.value = "succeed"
        }
        return leaveGroupsLiveData
    }

    fun editGroups(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            editGroupsLiveData.value = null
        }) {
            familyRepository.editGroups(hashMap)
            editGroupsLiveData.value = "succeed"
        }
        return editGroupsLiveData
    }

    /**
     * Writes the repository's room list into roomsLiveData, so observers of rooms() receive it
     * too; a failure here also clears their list to null.
     */
    fun creatRoom(homeId: String, roomName: String): LiveData<List<Rooms>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            roomsLiveData.value = null
        }) {
            val creatRoomResponse = familyRepository.creatRoom(homeId, roomName)
            roomsLiveData.value = creatRoomResponse
        }
        return roomsLiveData
    }

    /**
     * Like creatRoom, it replaces the shared room list with the repository's response after a
     * rename.
     */
    fun roomNameEdit(homeId: String, roomId: String, roomName: String): LiveData<List<Rooms>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            roomsLiveData.value = null
        }) {
            val roomNameEditResponse = familyRepository.roomNameEdit(homeId, roomId, roomName)
            roomsLiveData.value = roomNameEditResponse
        }
        return roomsLiveData
    }

    /**
     * Unlike the other write calls, this one stores the repository's own return value instead of
     * "succeed".
     */
    fun deleteRoom(roomId: String): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            deleteRoomLiveData.value = null
        }) {
            deleteRoomLiveData.value = familyRepository.deleteRoom(roomId)
        }
        return deleteRoomLiveData
    }

    /**
     * The created Family is published as returned; familysLiveData is not refreshed, so the group
     * list needs a separate groups() call.
     */
    fun newGroups(hashMap: Map<String, Any>): LiveData<Family> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            newGroupsLiveData.value = null
        }) {
            val response = familyRepository.newGroups(hashMap)
            newGroupsLiveData.value = response
        }
        return newGroupsLiveData
    }

    fun groupMember(groupId: String): LiveData<List<HomeMembers>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            memberLiveData.value = null
        }) {
            val homeMember = familyRepository.groupMember(groupId)
            memberLiveData.value = homeMember
        }
        return memberLiveData
    }

    fun devices(groupId: String): LiveData<List<Devices>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            devicesLiveData.value = null
        }) {
            val devices = familyRepository.devices(groupId)
            devicesLiveData.value = devices
        }
        return devicesLiveData
    }

    /**
     * The map goes to the repository unchanged; the resulting QrCode, or null on failure, reaches
     * observers.
     */
    fun createQrcode(hashMap: Map<String, Any>): LiveData<QrCode> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            qrCodeLiveData.value = null
        }) {
            val qrcode = familyRepository.createQrcode(hashMap)
            qrCodeLiveData.value = qrcode
        }
        return qrCodeLiveData
    }

    fun invitePhone(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            invitePhoneLiveData.value = null
        }) {
            familyRepository.invitePhone(hashMap)
            invitePhoneLiveData.value = "succeed"
        }
        return invitePhoneLiveData
    }

    fun editMember(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            editMemberLiveData.value = null
        }) {
            familyRepository.editMember(hashMap)
            editMemberLiveData.value = "succeed"
        }
        return editMemberLiveData
    }

    /**
     * Takes a bare id rather than a map; success is signalled with "succeed" as in editMember.
     */
    fun deleteMember(id: String): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            deleteMemberLiveData.value = null
        }) {
            familyRepository.deleteMember(id)
            deleteMemberLiveData.value = "succeed"
        }
        return deleteMemberLiveData
    }

    /**
     * Follows the same "succeed" or null scheme, so moveGroupsLiveData carries no data from the
     * repository.
     */
    fun moveGroups(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            moveGroupsLiveData.value = null
        }) {
            familyRepository.moveGroups(hashMap)
            moveGroupsLiveData.value = "succeed"
        }
        return moveGroupsLiveData
    }

}
