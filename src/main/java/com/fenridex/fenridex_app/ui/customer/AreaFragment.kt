/*
 * Lets a user see nearby demand, vote for a category, schedule a repeated request, manage their
 * own votes and schedules, and send an emergency signal. The view starts in daily mode and loads
 * once without coordinates. Detecting a location stores latitude and longitude, then reloads so
 * the nearby summary can rank the categories. Every reload fetches the categories, the optional
 * summary and the user's votes and schedules, then rebuilds all three lists. Row buttons open the
 * vote or schedule dialog, or run one call through act, which reloads after a success. The mode
 * and the coordinates are the state these steps share.
 */
package com.fenridex.fenridex_app.ui.customer

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenridex.fenridex_app.R
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.DemandSubCategory
import com.fenridex.fenridex_app.data.models.DemandSubCategoryItem
import com.fenridex.fenridex_app.data.models.EmergencySignalRequest
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand
import com.fenridex.fenridex_app.data.models.RecurringDemandRequest
import com.fenridex.fenridex_app.data.models.VoteRequest
import com.fenridex.fenridex_app.databinding.DialogAreaVoteBinding
import com.fenridex.fenridex_app.databinding.FragmentCustomerAreaBinding
import com.fenridex.fenridex_app.databinding.ItemAreaCategoryBinding
import com.fenridex.fenridex_app.databinding.ItemMyVoteBinding
import com.fenridex.fenridex_app.databinding.ItemRecurringScheduleBinding
import com.fenridex.fenridex_app.ui.compose.fetchBestAvailableLocation
import com.google.android.gms.location.LocationServices
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Area demand: the categories voted for near the detected location, the vote and schedule dialog,
 * the user's own votes and schedules, and the emergency signal.
 */
class AreaFragment : Fragment() {

    /** A category as one row of the area list, with its demand near the detected location. */
    internal class AreaCategoryCard(
        val id: Int,
        val name: String,
        val icon: String,
        val description: String,
        val meta: String,
        val voteCount: Int,
        val threshold: Int?,
        val sortOrder: Int?
    )

    /**
     * Decides the heading texts, whether the emergency card or the category list is shown, and
     * whether a category button opens a vote or a schedule dialog.
     */
    private enum class Mode { DAILY, SCHEDULE, EMERGENCY }

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can arrive after the view
     * is gone read this field and skip their work when it is null.
     */
    private var _binding: FragmentCustomerAreaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Not private: the dialog callbacks write
     * the area label back through it.
     */
    internal val binding get() = _binding!!

    /**
     * A category button reads this when it is tapped, not when its row is built, so a mode switch
     * also applies to rows already on screen.
     */
    private var mode = Mode.DAILY
    /**
     * Both stay null until onLocation sets them together. The summary, vote, schedule and SOS
     * calls each check both before using them.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment is created. A grant of either fine or coarse permission is enough to retry
     * detection.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.any { it }) detectLocation()
            else binding.textLocationStatus.text = "Location permission denied."
        }

    /**
     * Inflates the layout without attaching it, because the fragment manager adds the returned
     * root to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerAreaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the controls, then applies daily mode before the first load, so the headings and
     * visibility are correct while the request runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emergency-type spinner is filled from a string-array resource, and the selected
        // label is sent verbatim as emergency_type.
        binding.spinnerEmergencyType.adapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.emergency_types, android.R.layout.simple_spinner_dropdown_item
        )
        binding.buttonDetectLocation.setOnClickListener { detectLocation() }
        binding.buttonRefreshArea.setOnClickListener { refresh() }
        binding.buttonModeDaily.setOnClickListener { setMode(Mode.DAILY) }
        binding.buttonModeSchedule.setOnClickListener { setMode(Mode.SCHEDULE) }
        binding.buttonModeEmergency.setOnClickListener { setMode(Mode.EMERGENCY) }
        binding.buttonEmergencySignal.setOnClickListener { sendEmergencySignal() }
        setMode(Mode.DAILY)
        // This first load has no coordinates yet, so no summary is fetched, and the summary line
        // asks the user to detect a location.
        refresh()
    }

    /**
     * Switching mode only changes texts and visibility and relabels the existing rows; nothing is
     * reloaded. Emergency mode hides the category list and shows the SOS card.
     */
    private fun setMode(newMode: Mode) {
        mode = newMode
        val (title, body) = when (newMode) {
            Mode.DAILY -> "Daily demand" to "Vote for what your area needs today; vendors nearby see the total."
            Mode.SCHEDULE -> "Scheduled demand" to "Ask for the same thing again and again, e.g. milk every morning."
            Mode.EMERGENCY -> "Emergency" to "Send an SOS signal to the people and services near you."
        }
        binding.textModeTitle.text = title
        binding.textModeBody.text = body
        binding.cardEmergency.visibility = if (newMode == Mode.EMERGENCY) View.VISIBLE else View.GONE
        binding.layoutAreaCategories.visibility = if (newMode == Mode.EMERGENCY) View.GONE else View.VISIBLE
        // Each existing row is bound again by index so only its button text changes, for example
        // from "Vote" to "Schedule".
        for (i in 0 until binding.layoutAreaCategories.childCount) {
            ItemAreaCategoryBinding.bind(binding.layoutAreaCategories.getChildAt(i)).buttonVoteCategory.text = voteLabel()
        }
    }

    private fun voteLabel() = if (mode == Mode.SCHEDULE) "Schedule" else "Vote"

    /**
     * Asks for both permissions only when neither is held, then returns. The launcher's callback
     * calls back here once one is granted.
     */
    private fun detectLocation() {
        val context = requireContext()
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (permissions.none { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            permissionLauncher.launch(permissions)
            return
        }
        binding.textLocationStatus.text = "Detecting your location..."
        // Only one of the two callbacks is expected to fire. The failure text goes through
        // _binding so it is skipped if the view is already gone.
        fetchBestAvailableLocation(
            LocationServices.getFusedLocationProviderClient(context),
            onLocation = { onLocation(it) },
            onUnavailable = {
                _binding?.textLocationStatus?.text = "Could not detect your location."
            }
        )
    }

    /**
     * Drops the location, without storing coordinates, when the view no longer exists.
     */
    private fun onLocation(location: Location) {
        val binding = _binding ?: return
        latitude = location.latitude
        longitude = location.longitude
        // Formats with the default locale to four decimals, so 12.971598, 77.594566 becomes
        // "12.9716, 77.5946".
        val coordinates = String.format("%.4f, %.4f", location.latitude, location.longitude)
        binding.textLocationStatus.text = "Location detected"
        binding.textLocationMeta.text = coordinates
        // Fills in the label only when it is blank, so a label the user typed survives a later
        // detection.
        if (binding.editAreaLabel.text.isNullOrBlank()) binding.editAreaLabel.setText(coordinates)
        // Reloads now that coordinates exist, so the summary can be fetched and the cards ranked.
        refresh()
    }

    /**
     * Runs in the view lifecycle scope, so the load is cancelled when the view is destroyed. The
     * user's votes and schedules load concurrently while the categories call and then the summary
     * call run one after the other.
     */
    private fun refresh() {
        binding.progressArea.visibility = View.VISIBLE
        binding.textAreaEmpty.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(requireContext())
                // Started before the categories call so both personal lists load in parallel with
                // it; they are awaited only after the summary returns.
                val votesDeferred = async { loadMyVotes(api) }
                val schedulesDeferred = async { loadMyRecurringDemands(api) }
                val categoriesResp = api.getDemandCategories()
                // Read once into locals, so the summary request and the located flag passed to
                // renderCards use the same coordinates even if a location arrives mid-load.
                val lat = latitude
                val lng = longitude
                val summary = if (lat != null && lng != null) {
                    // An unsuccessful summary has no body and becomes an empty list, which leaves
                    // every card without votes, threshold or rank.
                    api.getAreaSummary(lat, lng).body().orEmpty()
                } else {
                    emptyList()
                }
                // Null stays null (signed out); a failed call reads as an empty list.
                val votes = votesDeferred.await()?.let { it.body().orEmpty() }
                val schedules = schedulesDeferred.await()?.let { it.body().orEmpty() }
                binding.progressArea.visibility = View.GONE
                // Old rows are cleared before either outcome, so a failed load shows only the
                // error text.
                binding.layoutAreaCategories.removeAllViews()
                // On this failure the function returns before the vote and schedule sections are
                // rendered, so they keep their previous contents.
                if (!categoriesResp.isSuccessful) {
                    binding.textAreaEmpty.visibility = View.VISIBLE
                    binding.textAreaEmpty.text = "Unable to load area demand. Code: ${categoriesResp.code()}"
                    return@launch
                }
                // Categories keep the order the area summary ranks them in; without a location
                // there is no summary, every sortOrder is null and the categories' own order stays.
                val cards = categoriesResp.body().orEmpty().map { category ->
                    val index = summary.indexOfFirst { it.category_id == category.id }
                    val item = summary.getOrNull(index)
                    AreaCategoryCard(
                        id = category.id,
                        name = category.name,
                        icon = category.icon,
                        description = category.description ?: item?.description ?: "",
                        meta = "Expires in ${category.expiry_hours}h" + (category.urgency?.let { " • $it" } ?: ""),
                        voteCount = item?.resolvedVoteCount() ?: 0,
                        threshold = item?.resolvedThreshold(),
                        sortOrder = index.takeIf { it >= 0 }
                    )
                }.sortedWith(AreaCategoryCardComparator())
                // The located flag comes from the same snapshot of lat used for the summary.
                renderCards(cards, lat != null)
                renderVotes(api, votes)
                renderSchedules(api, schedules)
            } catch (e: Exception) {
                // Catches a failure from any of the calls. When the view is already gone the block
                // returns without touching it.
                val binding = _binding ?: return@launch
                binding.progressArea.visibility = View.GONE
                binding.textAreaEmpty.visibility = View.VISIBLE
                binding.textAreaEmpty.text = "Could not load area demand."
                Toast.makeText(requireContext(), e.message ?: "Area error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * With a location, cards with 4, 0 and 2 votes produce "3 categories • 6 votes within 5 km".
     * The distance is only part of the text.
     */
    private fun renderCards(cards: List<AreaCategoryCard>, located: Boolean) {
        binding.textAreaEmpty.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        binding.textAreaSummary.text = if (located) {
            "${cards.size} categories • ${cards.sumOf { it.voteCount }} votes within 5 km"
        } else {
            "Detect your location to see the demand near you."
        }
        cards.forEach { card ->
            val row = ItemAreaCategoryBinding.inflate(layoutInflater, binding.layoutAreaCategories, false)
            row.textCategoryIcon.text = card.icon
            row.textCategoryTitle.text = card.name
            row.textCategoryBody.text = card.description
            row.textCategoryMeta.text = card.meta
            // With a threshold the count reads like "4/10 votes"; without one it reads "4 votes".
            row.textCategoryVotes.text = card.threshold?.let { "${card.voteCount}/$it votes" } ?: "${card.voteCount} votes"
            row.buttonVoteCategory.text = voteLabel()
            // The current mode is read at tap time, so the same row can open either dialog.
            row.buttonVoteCategory.setOnClickListener { openActionDialog(card, mode == Mode.SCHEDULE) }
            binding.layoutAreaCategories.addView(row.root)
        }
    }

    /** A null list means signed out: the whole section is hidden. */
    private fun showSection(title: View, rows: LinearLayout, empty: View, list: List<*>?) {
        // The rows follow the title's visibility. The empty text shows only for a non-null empty
        // list, so a hidden section never shows it.
        rows.removeAllViews()
        title.visibility = if (list == null) View.GONE else View.VISIBLE
        rows.visibility = title.visibility
        empty.visibility = if (list?.isEmpty() == true) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the vote rows. Each title prefers a non-blank specific item over the category name.
     */
    private fun renderVotes(api: ShopApiService, votes: List<MyVote>?) {
        showSection(binding.sectionVotesTitle, binding.layoutMyVotes, binding.textVotesEmpty, votes)
        votes.orEmpty().forEach { vote ->
            val row = ItemMyVoteBinding.inflate(layoutInflater, binding.layoutMyVotes, false)
            row.textVoteIcon.text = vote.category_icon
            row.textVoteTitle.text = vote.specific_item?.takeIf { it.isNotBlank() } ?: vote.category_name
            // Null and blank parts are dropped. Category "Milk", quantity 2, a blank area and
            // status "waiting" give "Milk • Qty 2 • waiting".
            row.textVoteSubtitle.text = listOfNotNull(
                vote.category_name,
                vote.quantity?.let { "Qty $it" },
                vote.area_label?.takeIf { it.isNotBlank() },
                vote.status
            ).joinToString(" • ")
            // The note is shown in quotes, and the row is hidden when the note is null or blank.
            row.textVoteNote.text = vote.note?.let { "\"$it\"" } ?: ""
            row.textVoteNote.visibility = if (vote.note.isNullOrBlank()) View.GONE else View.VISIBLE
            // Only a vote still waiting for a vendor can be taken back.
            row.buttonRetractVote.visibility = if (vote.status == "waiting") View.VISIBLE else View.GONE
            row.buttonRetractVote.setOnClickListener {
                // On success act reloads everything, so the retracted vote disappears or shows its
                // new status.
                act("Vote retracted.", "Unable to retract vote.") { api.retractVote(vote.id).isSuccessful }
            }
            binding.layoutMyVotes.addView(row.root)
        }
    }

    /**
     * Rebuilds the schedule rows from the same reload as the votes.
     */
    private fun renderSchedules(api: ShopApiService, schedules: List<RecurringDemand>?) {
        showSection(binding.sectionSchedulesTitle, binding.layoutSchedules, binding.textSchedulesEmpty, schedules)
        schedules.orEmpty().forEach { schedule ->
            val row = ItemRecurringScheduleBinding.inflate(layoutInflater, binding.layoutSchedules, false)
            row.textScheduleIcon.text = schedule.category_icon
            row.textScheduleTitle.text = schedule.specific_item?.takeIf { it.isNotBlank() } ?: schedule.category_name
            // take(5) keeps hours and minutes. Frequency "daily", time "07:00:00" and quantity 2
            // give "daily @ 07:00 • Qty 2"; a blank time adds nothing.
            row.textScheduleSubtitle.text = schedule.frequency_type +
                (schedule.preferred_time?.takeIf { it.isNotBlank() }?.let { " @ ${it.take(5)}" } ?: "") +
                (schedule.quantity?.let { " • Qty $it" } ?: "")
            // A schedule with next_trigger_date "2-Jun" and no area reads "Active • next 2-Jun".
            row.textScheduleMeta.text = listOfNotNull(
                if (schedule.active) "Active" else "Paused",
                schedule.area_label?.takeIf { it.isNotBlank() },
                schedule.next_trigger_date?.let { "next $it" }
            ).joinToString(" • ")
            row.buttonToggleSchedule.text = if (schedule.active) "Pause" else "Resume"
            // Whether to pause or resume is decided from the active value at render time. The
            // reload after a success flips the button.
            row.buttonToggleSchedule.setOnClickListener {
                if (schedule.active) {
                    act("Schedule paused.", "Unable to pause schedule.") { api.pauseRecurringDemand(schedule.id).isSuccessful }
                } else {
                    act("Schedule resumed.", "Unable to resume schedule.") { api.resumeRecurringDemand(schedule.id).isSuccessful }
                }
            }
            row.buttonDeleteSchedule.setOnClickListener {
                // Deletion runs with no confirmation step.
                act("Schedule deleted.", "Unable to delete schedule.") { api.deleteRecurringDemand(schedule.id).isSuccessful }
            }
            binding.layoutSchedules.addView(row.root)
        }
    }

    /** Runs one call on a vote or schedule, says how it went and reloads the lists. */
    private fun act(done: String, failed: String, call: suspend () -> Boolean) {
        // Any exception counts as a failure. Only a success reloads the lists, so a failed call
        // leaves them as they are.
        viewLifecycleOwner.lifecycleScope.launch {
            val ok = try { call() } catch (e: Exception) { false }
            Toast.makeText(requireContext(), if (ok) done else failed, Toast.LENGTH_SHORT).show()
            if (ok) refresh()
        }
    }

    /**
     * Needs both coordinates. The spinner, label and note are read when the coroutine starts.
     */
    private fun sendEmergencySignal() {
        val lat = latitude
        val lng = longitude
        if (lat == null || lng == null) {
            Toast.makeText(requireContext(), "Detect your location before sending SOS.", Toast.LENGTH_SHORT).show()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val message = try {
                // A blank label or note is sent as null rather than as an empty string.
                val response = ApiClient.getShopApi(requireContext()).createEmergencySignal(
                    EmergencySignalRequest(
                        emergency_type = binding.spinnerEmergencyType.selectedItem.toString(),
                        latitude = lat,
                        longitude = lng,
                        area_label = binding.editAreaLabel.text?.toString()?.ifBlank { null },
                        description = binding.editEmergencyNote.text?.toString()?.ifBlank { null }
                    )
                )
                // The note is cleared only on success, so a failed signal can be sent again
                // unchanged.
                if (response.isSuccessful) {
                    binding.editEmergencyNote.setText("")
                    response.body()?.message ?: "Emergency signal registered."
                } else {
                    "Emergency signal failed. Code: ${response.code()}"
                }
            } catch (e: Exception) {
                // Every outcome becomes one toast message: the server's message, a default, the
                // HTTP code or the exception text.
                e.localizedMessage ?: "Emergency signal failed"
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The id of the chosen sub-category; null while the placeholder row is chosen. */
    internal fun selectedSubCategoryId(spinner: Spinner, subCategories: List<DemandSubCategory>): Int? =
        subCategories.getOrNull(spinner.selectedItemPosition - 1)?.id

    /** Items of a sub-category for a spinner, after a placeholder row. */
    internal fun createItemAdapter(items: List<DemandSubCategoryItem>): SpinnerAdapter =
        spinnerAdapter(listOf("Choose an item") + items.map { it.name })

    /**
     * The dropdown item layout is also used for the closed spinner.
     */
    private fun spinnerAdapter(labels: List<String>) =
        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels)

    /**
     * The dialog is shown at once and its sub-categories load afterwards. The item spinner and the
     * free-text field stay disabled until that load decides which of the two is used.
     */
    private fun openActionDialog(card: AreaCategoryCard, schedule: Boolean) {
        val dialogBinding = DialogAreaVoteBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // These holders are shared by the loading coroutine, the sub-category listener and the
        // submit click. Submit reads them when tapped, so a tap before the load finishes sends
        // empty lists and a null sub-category.
        val subCategories = AtomicReference<List<DemandSubCategory>>(emptyList())
        val subCategoryItems = AtomicReference<List<DemandSubCategoryItem>>(emptyList())
        dialogBinding.textVoteDialogTitle.text = if (schedule) "Schedule ${card.name}" else "Vote for ${card.name}"
        dialogBinding.textVoteDialogBody.text = card.description
        dialogBinding.layoutScheduleFields.visibility = if (schedule) View.VISIBLE else View.GONE
        // Schedule fields show only for schedules, and the amount field only for votes, where it
        // becomes expected_value.
        dialogBinding.layoutAmount.visibility = if (schedule) View.GONE else View.VISIBLE
        // The selected label is sent verbatim as frequency_type.
        dialogBinding.spinnerFrequency.adapter = spinnerAdapter(listOf("daily", "weekly", "biweekly", "monthly"))
        // Pre-fills the dialog with the fragment's current area label.
        dialogBinding.editAreaLabel.setText(binding.editAreaLabel.text)
        // Starts with only the placeholder row, so no item can be chosen before a sub-category is.
        dialogBinding.spinnerItem.adapter = createItemAdapter(emptyList())
        dialogBinding.spinnerItem.isEnabled = false
        dialogBinding.editSpecificItem.isEnabled = false
        dialogBinding.buttonSubmitVote.text = if (schedule) "Create schedule" else "Submit vote"
        dialogBinding.buttonSubmitVote.setOnClickListener {
            submit(card, schedule, dialogBinding, dialog, subCategories.get(), subCategoryItems.get())
        }
        // Shown before the network call, so the user sees the dialog while the sub-categories
        // load.
        dialog.show()
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed or empty response is treated the same way: no sub-categories, and the
            // free-text field becomes the way to name the item.
            subCategories.set(try {
                ApiClient.getShopApi(requireContext()).getDemandSubCategories(card.id).body().orEmpty()
            } catch (e: Exception) {
                emptyList()
            })
            dialogBinding.textSubCategoryHint.text =
                if (subCategories.get().isEmpty()) "No sub-categories: describe the item below." else "Pick a sub-category"
            dialogBinding.editSpecificItem.isEnabled = subCategories.get().isEmpty()
            // The placeholder sits at position 0, which is why selectedSubCategoryId subtracts 1.
            // Position 2 maps to subCategories[1].
            dialogBinding.spinnerSubCategory.adapter =
                spinnerAdapter(listOf("Choose a sub-category") + subCategories.get().map { it.name })
            // With nothing to choose the free text stays the only way to name the item.
            if (subCategories.get().isEmpty()) return@launch
            // Attached only when there are sub-categories. It receives the same holders that
            // submit reads.
            dialogBinding.spinnerSubCategory.onItemSelectedListener = AreaFragmentOpenActionDialogListener(
                this@AreaFragment, dialogBinding.spinnerSubCategory, subCategories, subCategoryItems,
                dialogBinding.spinnerItem, dialogBinding
            )
        }
    }

    /**
     * Every dialog field is read before the coroutine launches, so the request uses the values as
     * they were at the tap.
     */
    private fun submit(
        card: AreaCategoryCard,
        schedule: Boolean,
        dialogBinding: DialogAreaVoteBinding,
        dialog: AlertDialog,
        subCategories: List<DemandSubCategory>,
        items: List<DemandSubCategoryItem>
    ) {
        val lat = latitude
        val lng = longitude
        // Without coordinates nothing is sent and the dialog stays open.
        if (lat == null || lng == null) {
            Toast.makeText(requireContext(), "Detect your location first.", Toast.LENGTH_SHORT).show()
            return
        }
        val subCategoryId = selectedSubCategoryId(dialogBinding.spinnerSubCategory, subCategories)
        // The placeholder at position 0 gives index -1 and so null. Position 1 gives items[0].
        val item = items.getOrNull(dialogBinding.spinnerItem.selectedItemPosition - 1)
        val customItem = dialogBinding.editSpecificItem.text?.toString()?.trim()?.ifBlank { null }
        // A chosen item's name takes precedence over typed text. Both are still sent separately as
        // item_id and custom_item.
        val specificItem = item?.name ?: customItem
        // An empty or non-numeric quantity becomes 1.
        val quantity = dialogBinding.editQuantity.text?.toString()?.toIntOrNull() ?: 1
        // An empty label is sent as null in both requests.
        val areaLabel = dialogBinding.editAreaLabel.text?.toString().orEmpty()
        val note = dialogBinding.editVoteNote.text?.toString()?.ifBlank { null }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(requireContext())
                val message = if (schedule) {
                    // Success here is judged by the HTTP status. An empty preferred time is sent
                    // as "07:00".
                    val response = api.createRecurringDemand(
                        RecurringDemandRequest(
                            category_id = card.id,
                            sub_category_id = subCategoryId,
                            item_id = item?.id,
                            custom_item = customItem,
                            specific_item = specificItem,
                            quantity = quantity,
                            frequency_type = dialogBinding.spinnerFrequency.selectedItem.toString(),
                            preferred_time = dialogBinding.editPreferredTime.text?.toString()?.ifBlank { null } ?: "07:00",
                            latitude = lat,
                            longitude = lng,
                            area_label = areaLabel.ifBlank { null },
                            note = note
                        )
                    )
                    if (!response.isSuccessful) "Unable to create schedule." else {
                        // Runs only on success. On failure nothing here closes the dialog, so the
                        // user can correct the fields and retry.
                        AreaFragmentResetAreaLabel(this@AreaFragment, areaLabel, dialog)()
                        "Schedule created."
                    }
                } else {
                    val response = api.castVote(
                        VoteRequest(
                            category_id = card.id,
                            sub_category_id = subCategoryId,
                            item_id = item?.id,
                            custom_item = customItem,
                            latitude = lat,
                            longitude = lng,
                            area_label = areaLabel.ifBlank { null },
                            specific_item = specificItem,
                            quantity = quantity,
                            expected_value = dialogBinding.editAmount.text?.toString()?.toDoubleOrNull(),
                            note = note
                        )
                    )
                    val body = response.body()
                    // Success is judged by the body's success flag, not the HTTP status. A null
                    // body gives "Unable to submit vote.", and the server's message is preferred
                    // in both branches.
                    if (body?.success != true) body?.message ?: "Unable to submit vote." else {
                        AreaFragmentResetAreaLabel(this@AreaFragment, areaLabel, dialog)()
                        body.message ?: "Vote recorded."
                    }
                }
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                // Reloads after either outcome, unlike act, which reloads only after a success.
                refresh()
            } catch (e: Exception) {
                // Network or parsing errors end here with a toast, and no reload is done.
                Toast.makeText(requireContext(), e.localizedMessage ?: "Action failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Clearing the binding releases the views. Callbacks that check _binding then skip their UI
     * updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
