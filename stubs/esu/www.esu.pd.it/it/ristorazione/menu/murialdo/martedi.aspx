<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Murialdo - Martedì</h1>
<div id="elencopiatti"><ul><li>Minestrone</li><li>Lasagne</li><li>Patate al forno</li><li>Merluzzo al forno</li></ul></div>
</body></html>
